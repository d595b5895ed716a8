/*
 * Mutable flat holder of seven strings with a getter and a setter for each. Unlike the response
 * classes, every field can be written, so instances can be assembled in code one setter at a time.
 */
package com.rennelio.entity;

public class ImageCycleEntity {

    /**
     * No field is defaulted, so any value never passed to its setter reads null.
     */
    private String btype;
    private String id;
    private String url;
    private String shareTitle;
    private String shareContent;
    private String shareImg;
    private String image;

    public String getBtype() {
        return btype;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImg() {
        return shareImg;
    }

    /**
     * Setters perform no checks, so passing null simply clears that field.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setBtype(String btype) {
        this.btype = btype;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
