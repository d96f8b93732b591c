/*
 * Holds one shark sighting as fifteen strings mapped from JSON by Gson, plus an optional image
 * Bitmap, and can be sent through a Parcel. Lombok's @Data generates the other getters, a setter
 * for imageBitmap, equals, hashCode and toString. @RequiredArgsConstructor adds a constructor over
 * the fifteen final string fields in declaration order. imageBitmap is non-final, so it is left
 * out of that constructor and starts as null. writeToParcel and the Parcel constructor must agree
 * on field order.
 */
package it.szn.sharkapp.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.RequiredArgsConstructor;

/**
 * Wrapper to Sighting details with parsing annotations
 */
@Data
@RequiredArgsConstructor
public class Sighting implements Parcelable {
    @SerializedName("IDAvvistamento")
    private final String id;
    @SerializedName("IDUtente")
    private final String idUtente;
    @SerializedName("IDSqualo")
    private final String idSqualo;
    @SerializedName("Data")
    private final String data;
    @SerializedName("Ora")
    private final String ora;
    @SerializedName("Posizione")
    private final String posizione;
    @SerializedName("ImmagineVideo")
    private final String immagineVideo;
    @SerializedName("Modalita")
    private final String modalita;
    @SerializedName("Descrizione")
    private final String descrizione;
    @SerializedName("Attrezzo")
    private final String attrezzo;
    @SerializedName("DataValidazione")
    private final String dataValidazione;
    @SerializedName("DataIns")
    private final String dataIns;
    @SerializedName("DataUltMod")
    private final String dataUltMod;
    @SerializedName("UserNm")
    private final String userNm;
    @SerializedName("Sede")
    private final String sede;
    private Bitmap imageBitmap;

    /**
     * Constructor (needed for Parcelable interface)
     */
    public Sighting(Parcel in) {
        // Reads follow writeToParcel exactly: fifteen strings, then the Bitmap.
        id = in.readString();
        idUtente = in.readString();
        idSqualo = in.readString();
        data = in.readString();
        ora = in.readString();
        posizione = in.readString();
        immagineVideo = in.readString();
        modalita = in.readString();
        descrizione = in.readString();
        attrezzo = in.readString();
        dataValidazione = in.readString();
        dataIns = in.readString();
        dataUltMod = in.readString();
        userNm = in.readString();
        sede = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * Returns the date part, dropping anything from the "T" time separator on
     *
     * @return date as string
     */
    public String getData() {
        String date;

        // Because this getter is written by hand, Lombok does not generate one for data, and data
        // must be non-null here. The value is cut at the first "T": "dayTtime" gives "day", a
        // value with no "T" comes back unchanged, and one starting with "T" gives an empty string.
        if (this.data.contains("T")) {
            date = this.data.substring(0, this.data.indexOf("T"));
        } else {
            date = this.data;
        }

        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(idUtente);
        dest.writeString(idSqualo);
        dest.writeString(data);
        dest.writeString(ora);
        dest.writeString(posizione);
        dest.writeString(immagineVideo);
        dest.writeString(modalita);
        dest.writeString(descrizione);
        dest.writeString(attrezzo);
        dest.writeString(dataValidazione);
        dest.writeString(dataIns);
        dest.writeString(dataUltMod);
        dest.writeString(userNm);
        dest.writeString(sede);
        // The Bitmap is written last, to match the final readParcelable in the constructor.
        dest.writeParcelable(imageBitmap, flags);
    }

    /**
     * Parcel looks up this public static field by name to rebuild Sighting objects, so it must
     * keep the name CREATOR.
     */
    public static final Creator<Sighting> CREATOR = new Creator<Sighting>() {
        @Override
        public Sighting createFromParcel(Parcel in) {
            return new Sighting(in);
        }

        @Override
        public Sighting[] newArray(int size) {
            return new Sighting[size];
        }
    };
}
