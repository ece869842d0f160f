/*
 * Gson-mapped entry with an integer id and two texts read from the keys "sonna" and "hadeth".
 * QuestionFragment shows both texts while a question is on screen.
 */
package com.solrinix.sonnan.models;

import com.google.gson.annotations.SerializedName;

public class SonnaModel {
    @SerializedName("id")
    private int id;

    @SerializedName("sonna")
    private String sonna;

    @SerializedName("hadeth")
    private String hadeth;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSonna() {
        return sonna;
    }

    public void setSonna(String sonna) {
        this.sonna = sonna;
    }

    public String getHadeth() {
        return hadeth;
    }

    public void setHadeth(String hadeth) {
        this.hadeth = hadeth;
    }
}
