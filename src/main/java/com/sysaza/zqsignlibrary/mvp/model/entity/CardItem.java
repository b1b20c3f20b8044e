package com.sysaza.zqsignlibrary.mvp.model.entity;

/**
 * One card of the signature pager: hint line, title, content text and signature image.
 */
public class CardItem {
    private String hint;
    private String title;
    private String content;
    private String pic;

    public CardItem(String hint, String title, String content, String pic) {
        this.hint = hint;
        this.title = title;
        this.content = content;
        this.pic = pic;
    }

    public String getHint() {
        return hint;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }
}
