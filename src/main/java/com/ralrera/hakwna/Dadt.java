/*
 * Holds one database row as an integer id and its text, set either through the two-argument
 * constructor or through the setters.
 */
package com.ralrera.hakwna;

public class Dadt
{
   private   int id ;
   private   String infrmaion ;


    public Dadt(int id, String infrmaion) {
        this.id = id;
        this.infrmaion = infrmaion;
    }

    public Dadt() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfrmaion() {
        return infrmaion;
    }

    public void setInfrmaion(String infrmaion) {
        this.infrmaion = infrmaion;
    }
}
