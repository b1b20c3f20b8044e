/*
 * Stand-in for the RichText library (not served): told which image of a rich text was tapped.
 * Own code written from the app's callers.
 */
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    /** imageUrls are the text's image sources in order; position is the tapped one. */
    void imageClicked(List<String> imageUrls, int position);
}
