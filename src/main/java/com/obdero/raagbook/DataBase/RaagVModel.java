/*
 * Carries one database child as read by RaagVActivity: two names, an image, a video, an HTML value
 * and an id, all as strings.
 */
package com.obdero.raagbook.DataBase;

public class RaagVModel {

    private String r_nameE;
    private String r_nameH;
    private String r_image;
    private String r_video;
    private String r_html;
    private String r_id;

    /**
     * DataSnapshot.getValue(RaagVModel.class) needs this no-argument constructor and then fills
     * the fields by matching child keys to the getter and setter names, so renaming one changes
     * which key is read.
     */
    public RaagVModel() {
    }

    /**
     * Arguments follow the field order; RaagVAdapter reads the values back only through the
     * getters.
     */
    public RaagVModel(String r_nameE, String r_nameH, String r_image, String r_video, String r_html, String r_id) {
        this.r_nameE = r_nameE;
        this.r_nameH = r_nameH;
        this.r_image = r_image;
        this.r_video = r_video;
        this.r_html = r_html;
        this.r_id = r_id;
    }

    public String getR_nameE() {
        return r_nameE;
    }

    public void setR_nameE(String r_nameE) {
        this.r_nameE = r_nameE;
    }

    public String getR_nameH() {
        return r_nameH;
    }

    public void setR_nameH(String r_nameH) {
        this.r_nameH = r_nameH;
    }

    public String getR_image() {
        return r_image;
    }

    public void setR_image(String r_image) {
        this.r_image = r_image;
    }

    public String getR_video() {
        return r_video;
    }

    public void setR_video(String r_video) {
        this.r_video = r_video;
    }

    public String getR_html() {
        return r_html;
    }

    public void setR_html(String r_html) {
        this.r_html = r_html;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }
}
