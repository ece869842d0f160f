/*
 * Holds one turn of the game: the entry being asked, the team it was asked to, and whether that
 * team got it right. QuestionFragment creates it, sets the result on a win or loss, and passes
 * team and result on when the turn ends.
 */
package com.solrinix.sonnan.models;

public class QuestionModel {

     int id;
     SonnaModel sonna;
     int team;
     /**
      * Stays false until setResult is called, so an unanswered question counts as a loss.
      */
     boolean result;


    public QuestionModel(int id, SonnaModel sonna, int team) {
        this.id = id;
        this.sonna = sonna;
        this.team = team;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SonnaModel getSonna() {
        return sonna;
    }

    public void setSonna(SonnaModel sonna) {
        this.sonna = sonna;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
