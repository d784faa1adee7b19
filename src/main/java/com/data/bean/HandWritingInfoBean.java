/*
 * Serializable state of one collected character: server-given text, image, author and font, plus
 * layout size, cell width and manual offset, rotation and scale. update copies every field from
 * another bean. updatePreview copies only the layout and manual fields, so a candidate keeps the
 * original's placement. resetHand clears the manual fields.
 */
package com.data.bean;

import java.io.Serializable;

/**
 * 单个集字信息：服务器给出字、图片、作者和字体，其余为客户端的排版与手动调整
 */
public class HandWritingInfoBean implements Serializable {

    private String content;
    private String imageurl;
    private String author;
    private String fontname;
    private int scale = 100;                // 字大小 % 100
    private int width;                      // 排版时的格子宽度
    private float translationX;             // 手动调整：位移、旋转、缩放
    private float translationY;
    private float rotation;
    /**
     * Scale factors start at 1, not 0, so a new bean draws at natural size. resetHand restores
     * these same values.
     */
    private float scaleX = 1;
    private float scaleY = 1;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getAuthor() {
        return author;
    }

    public String getFontName() {
        return fontname;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationX(float x) {
        translationX = x;
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float y) {
        translationY = y;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scale) {
        scaleX = scale;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scale) {
        scaleY = scale;
    }

    /**
     * 清除手动调整的位移、旋转和缩放
     */
    public void resetHand() {
        // Gives an identity transform. The size percentage and cell width are left unchanged.
        translationX = 0;
        translationY = 0;
        rotation = 0;
        scaleX = 1;
        scaleY = 1;
    }

    /**
     * 换字或手动调整后，用 bean 的全部内容替换本字
     */
    public void update(HandWritingInfoBean bean) {
        // The four strings are copied by reference. updatePreview then copies the numeric fields,
        // so afterwards this bean matches the given bean field by field.
        content = bean.content;
        imageurl = bean.imageurl;
        author = bean.author;
        fontname = bean.fontname;
        updatePreview(bean);
    }

    /**
     * 选中的候选字沿用原字 bean 的大小、格子宽度和手动调整
     */
    public void updatePreview(HandWritingInfoBean bean) {
        // Text, image, author and font stay as they are. A candidate therefore keeps its own glyph
        // while taking, for example, scale 80 and rotation 15 from the original.
        scale = bean.scale;
        width = bean.width;
        translationX = bean.translationX;
        translationY = bean.translationY;
        rotation = bean.rotation;
        scaleX = bean.scaleX;
        scaleY = bean.scaleY;
    }
}
