/*
 * Draws outlined text by painting each line twice in the same place, first with a stroke paint in
 * the outline color and then with a fill paint, replacing TextView's own drawing because
 * super.onDraw is never called. Attributes set the stroke color, the stroke width, whether the
 * bundled asset font is used, and the fill color. Text is wrapped into slices that fit the view
 * width. Multi-line text runs down from the top, and only its last line is centered. A single line
 * is centered in the view. The setters store a value and invalidate to redraw.
 */
package com.pelrirel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

import java.util.ArrayList;

public class MyStrokeTextView extends AppCompatTextView {
    private TextPaint strokePaint; 
    /**
     * Pixels added between the baselines of wrapped lines, on top of textSize.
     */
    private float LineSpacing = 5;
    private float textShowWidth;
    private int mStrokeColor;
    private int mStrokeWidth;
    private boolean isSolid = true;
    private boolean isTF;
    private Typeface tf;
    /**
     * Captured from getTextSize() once at construction and used only for line positions; the
     * paints read the current getTextSize() on every draw.
     */
    private float textSize;
    private int mTextColor;

    public MyStrokeTextView(Context context) {
        this(context,null);
    }

    public MyStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    
    public MyStrokeTextView(Context context, AttributeSet attrs , int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
private void init(AttributeSet attrs){
    // The font is loaded from assets on every construction, even when isTF later turns out false.
    tf = Typeface.createFromAsset(getResources().getAssets(),"font/child.ttf");
    TypedArray type = getContext().obtainStyledAttributes(attrs, R.styleable.myStroke_Text);
    mStrokeColor = type.getColor(R.styleable.myStroke_Text_stroke_color_m, Color.parseColor("#B1693D"));
    mStrokeWidth = type.getInt(R.styleable.myStroke_Text_stroke_width_m,4);
    isTF = type.getBoolean(R.styleable.myStroke_Text_stroke_istf_m, true);
    mTextColor = type.getColor(R.styleable.myStroke_Text_stroke_color_tv,Color.WHITE);
    textSize = this.getTextSize();
    type.recycle();
}
    @Override
    protected void onDraw(Canvas canvas) {
        // strokePaint is created lazily on the first draw, so LineCount depends on at least one
        // onDraw having run.
        if(strokePaint==null){
            strokePaint = new TextPaint();
        }
        TextPaint paint = new TextPaint();
        paint.setTextSize(this.getTextSize());
        paint.setAntiAlias(true);
        paint.setColor(this.getCurrentTextColor());
        strokePaint.setTextSize(getTextSize());
        if(isTF){
            strokePaint.setTypeface(tf);
            paint.setTypeface(tf);
        }
        // The flags, including anti-aliasing, and the alpha are copied from the fill paint so both
        // passes render alike.
        strokePaint.setFlags(paint.getFlags());
        strokePaint.setAlpha(paint.getAlpha());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(mStrokeWidth);
        textShowWidth=(float) getWidth();
        String text = getText().toString();
        // In solid mode the outline uses mStrokeColor and the fill uses mTextColor; otherwise only
        // the fill paint draws, and it uses the stroke color.
        if(isSolid){
            strokePaint.setColor(mStrokeColor);
            paint.setColor(mTextColor);
          }else{
            paint.setColor(mStrokeColor);
          }
        int i = 1;
        float x, y;
        ArrayList<String> divide = LineCount(text);
        // Baselines start at textSize and step by textSize + LineSpacing; for example, with
        // textSize 40 and three lines they fall at 40, 85 and 130.
        if(divide.size()>1){
            y= textSize;
            for(i = 0;i<divide.size();i++){
              text = divide.get(i);
              // Only the last, usually shorter, line is centered, measured with the stroke paint;
              // earlier lines fill the width from x = 0.
              if(i==divide.size()-1){
                x=(getWidth() - strokePaint.measureText(text))/2;
              }else{
                x=0;
              }
              if(isSolid){
                  canvas.drawText(text, x , y, strokePaint);
                  canvas.drawText(text, x , y, paint); 
              }else{
                  canvas.drawText(text, x , y, paint); 
              }
              y+=textSize+LineSpacing;
             }
        }else{
          x = (getWidth() - strokePaint.measureText(text)) / 2;
          // Both halvings use integer division; for example, height 100, textSize 40 and stroke 4
          // give y = 50 + 10 + 2 = 62.
          y = (float) (getHeight()/2+textSize/4+mStrokeWidth/2);
          if(isSolid){
              canvas.drawText(text, x , y, strokePaint); 
              canvas.drawText(text, x , y, paint);
          }else{
              canvas.drawText(text, x , y, paint);
          }
        }
    }
    /**
     * Each slice takes as many characters as breakText fits into textShowWidth, with a minimum of
     * one, so the loop still ends at zero width, giving one character per line; empty text yields
     * an empty list and is drawn as a single line.
     */
    public ArrayList<String> LineCount(String text){
        String data = text;
        ArrayList<String> SliceStrs = new ArrayList<String>();
        int dataLength;
        while (data.length()>0) {
            dataLength = Math.max(1, strokePaint.breakText(data, true, textShowWidth, null));
            SliceStrs.add(data.substring(0, dataLength));
            data = data.substring(dataLength);
        }
        return SliceStrs;
    }

    public void setStrokeColor(int color){
        mStrokeColor=color;
        invalidate();

    }

    public void setSolid(boolean solid) {
        isSolid = solid;
        invalidate();
    }
    
    /**
     * Changes only the line spacing used in onDraw, not the paint size, which follows the
     * TextView's own text size.
     */
    public void seTextSize(float textSize){
        this.textSize = textSize;
        invalidate();
    }

    public void setmTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
        invalidate();

    }
}
