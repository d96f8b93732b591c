/*
 * Holds one shark record: nine strings that Gson maps from JSON through @SerializedName, plus an
 * optional image Bitmap. The public constructor does not set the Bitmap, so it stays null until
 * setImageBitmap is called. It is then carried along with the strings when the object is written
 * to a Parcel. writeToParcel and the private Parcel constructor, reached through CREATOR, must
 * handle the ten fields in the same order.
 */
package it.szn.sharkapp.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper to Shark details with parsing annotations
 */
public class Shark implements Parcelable {
    @SerializedName("IDSqualo")
    private final String idSqualo;
    @SerializedName("Codice")
    private final String codice;
    @SerializedName("Nome")
    private final String nome;
    @SerializedName("Descrizione")
    private final String descrizione;
    @SerializedName("Immagine")
    private final String immagine;
    @SerializedName("DataIns")
    private final String dataIns;
    @SerializedName("DataUltMod")
    private final String dataUltMod;
    @SerializedName("UserNm")
    private final String userNm;
    @SerializedName("Sede")
    private final String sede;
    private Bitmap imageBitmap;

    public Shark(String idSqualo, String codice, String nome, String descrizione,
                 String immagine, String dataIns, String dataUltMod, String userNm, String sede) {
        this.idSqualo = idSqualo;
        this.codice = codice;
        this.nome = nome;
        this.descrizione = descrizione;
        this.immagine = immagine;
        this.dataIns = dataIns;
        this.dataUltMod = dataUltMod;
        this.userNm = userNm;
        this.sede = sede;
    }

    /**
     * Constructor (needed for Parcelable interface)
     */
    private Shark(Parcel in) {
        // The order must match writeToParcel exactly: nine strings, then the Bitmap.
        idSqualo = in.readString();
        codice = in.readString();
        nome = in.readString();
        descrizione = in.readString();
        immagine = in.readString();
        dataIns = in.readString();
        dataUltMod = in.readString();
        userNm = in.readString();
        sede = in.readString();
        // Bitmap's class loader lets the Parcel recreate the stored Bitmap. A null written by
        // writeParcelable is read back as null, so records without an image survive the round
        // trip.
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public String getNome() {
        return nome;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public String getImmagine() {
        return immagine;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    @Override
    public String toString() {
        // imageBitmap is left out, so two records that differ only in their image print the same.
        return "Shark{" +
                "idSqualo='" + idSqualo + '\'' +
                ", codice='" + codice + '\'' +
                ", nome='" + nome + '\'' +
                ", descrizione='" + descrizione + '\'' +
                ", immagine='" + immagine + '\'' +
                ", dataIns='" + dataIns + '\'' +
                ", dataUltMod='" + dataUltMod + '\'' +
                ", userNm='" + userNm + '\'' +
                ", sede='" + sede + '\'' +
                '}';
    }

    public static final Creator<Shark> CREATOR = new Creator<Shark>() {
        @Override
        public Shark createFromParcel(Parcel in) {
            return new Shark(in);
        }

        @Override
        public Shark[] newArray(int size) {
            return new Shark[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idSqualo);
        dest.writeString(codice);
        dest.writeString(nome);
        dest.writeString(descrizione);
        dest.writeString(immagine);
        dest.writeString(dataIns);
        dest.writeString(dataUltMod);
        dest.writeString(userNm);
        dest.writeString(sede);
        // The Bitmap goes last, with the same flags the caller passed, to match the final
        // readParcelable in the constructor.
        dest.writeParcelable(imageBitmap, flags);
    }
}
