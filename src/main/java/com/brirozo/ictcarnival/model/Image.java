/*
 * Holds an item's name, brief text, image resource or drawable, and counter.
 */
package com.brirozo.ictcarnival.model;

import android.graphics.drawable.Drawable;

public class Image {
    public String name;
    public String brief;
    public int image;
    public Drawable imageDrw;
    public Integer counter=null;

}
