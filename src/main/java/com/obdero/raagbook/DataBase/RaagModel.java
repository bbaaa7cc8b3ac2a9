/*
 * Holds a raag's display name and URL, the two values RaagAdapter shows and passes on when a row
 * is tapped.
 */
package com.obdero.raagbook.DataBase;

public class RaagModel {
    private String raagName;
    private String raagUrl;
    /**
     * This empty constructor lets the fields be filled later through the setters.
     */
    public RaagModel() {
    }

    public RaagModel(String raagName, String raagUrl) {
        this.raagName = raagName;
        this.raagUrl = raagUrl;
    }

    public String getRaagName() {
        return raagName;
    }

    public void setRaagName(String raagName) {
        this.raagName = raagName;
    }

    public String getRaagUrl() {
        return raagUrl;
    }

    public void setRaagUrl(String raagUrl) {
        this.raagUrl = raagUrl;
    }
}
