/*
 * Helpers for rendering exam questions. They classify question and paper type strings, build
 * numbered headings, show HTML question text with tappable images, and parse JSON arrays into
 * typed lists. The type checks use TextUtils.equals, which tolerates null, so a null type matches
 * nothing.
 */
package com.pelrirel.trioedu.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.mvp.ui.activity.SinglePhotoActivity;
import com.zzhoujay.richtext.RichText;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class TopicUtils {


    /**
     * Turns the zero-based index into a one-based number and appends the label for the question
     * type. For example, index 2 with TOPIC_TYPE_MULTIPLE gives 3. followed by the multiple-choice
     * string, while an unrecognised type yields just 3.
     */
    public static String getChoseTitleTip(Context context, String topicType, int index) {
        StringBuffer sb = new StringBuffer();
        sb.append(index + 1).append(".");
        if (TextUtils.equals("TOPIC_TYPE_RADIO", topicType)) {
            sb.append(context.getResources().getString(R.string.answer_single_chose));
        } else if (TextUtils.equals("TOPIC_TYPE_MULTIPLE", topicType)) {
            sb.append(context.getResources().getString(R.string.answer_multiple_chose));
        } else if (TextUtils.equals("TOPIC_TYPE_ANSWER", topicType)) {
            sb.append(context.getResources().getString(R.string.answer_fill_in));
        }
        return sb.toString();
    }

    public static boolean isChoseTopicType(String topicType) {
        return TextUtils.equals("TOPIC_TYPE_RADIO", topicType) || TextUtils.equals("TOPIC_TYPE_MULTIPLE", topicType);
    }

    public static boolean isCaseTopicType(String topicType) {
        return TextUtils.equals("TOPIC_TYPE_CASE", topicType);
    }

    /**
     * Despite the name, this matches the same TOPIC_TYPE_ANSWER value that getChoseTitleTip labels
     * as fill-in.
     */
    public static boolean isCaseFillInType(String topicType) {
        return TextUtils.equals("TOPIC_TYPE_ANSWER", topicType);
    }

    /**
     * 判断对象对象是否为模拟年份  历年真题 模拟试卷
     *
     * @param type 试卷类型
     * @return
     */
    public static boolean isTypeTestPaper(String type) {
        return TextUtils.equals("type_year_topic", type) || TextUtils.equals("type_test_simulation", type);
    }

    /**
     * 根据html 标签显示题目
     *
     * @param context
     * @param topicName
     * @param mTextView
     */
    public static void richText(Context context, String topicName, TextView mTextView) {
        // A null or empty topicName leaves the TextView untouched, so it keeps whatever text it
        // already showed.
        if (!TextUtils.isEmpty(topicName)) {
            // Tapping an image opens SinglePhotoActivity with the tapped URL under the photo_url
            // extra, started from the given context.
            RichText.from(topicName).imageClick((imageUrls, position) -> {
                Intent intent = new Intent(context, SinglePhotoActivity.class);
                intent.putExtra("photo_url", imageUrls.get(position));
                context.startActivity(intent);
            })
                    .into(mTextView);
        }
    }


    /**
     * Erasure leaves no List<T> class to pass to Gson, so ParameterizedTypeImpl supplies a List
     * type whose single argument is clazz, letting Gson build elements of that class.
     */
    public static <T> List<T> parseString2List(String json, Class clazz) {
        Type type = new ParameterizedTypeImpl(clazz);
        List<T> list = new Gson().fromJson(json, type);
        return list;
    }

    private static class ParameterizedTypeImpl implements ParameterizedType {
        Class clazz;

        public ParameterizedTypeImpl(Class clz) {
            clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // List is a top-level type, so there is no enclosing owner.
            return null;
        }
    }
}
