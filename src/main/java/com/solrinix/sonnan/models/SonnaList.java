/*
 * Gson target for a JSON object whose "sonnalist" array is read into a list of SonnaModel entries;
 * the list stays null if that key is absent.
 */
package com.solrinix.sonnan.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SonnaList {
    @SerializedName("sonnalist")
    private ArrayList<SonnaModel> sonnaModels;

    public ArrayList<SonnaModel> getSonnaModels() {
        return sonnaModels;
    }

    public void setSonnaModels(ArrayList<SonnaModel> sonnaModels) {
        this.sonnaModels = sonnaModels;
    }
}
