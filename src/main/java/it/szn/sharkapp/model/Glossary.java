/*
 * Holds one glossary entry as eight strings that Gson fills from JSON, using the capitalised keys
 * in the @SerializedName annotations. It can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Only the entry name, description and image
 * have getters.
 */
package it.szn.sharkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper to Glossary details with parsing annotations
 */
public class Glossary implements Parcelable {
    /**
     * Gson reads and writes this field under the JSON key IDGlossario, and each annotated field
     * below follows the same pattern with its own key.
     */
    @SerializedName("IDGlossario")
    private final String idGlossario;
    @SerializedName("Voce")
    private final String voce;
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

    public Glossary(String idGlossario, String voce, String descrizione,
                    String immagine, String dataIns, String dataUltMod, String userNm, String sede) {
        this.idGlossario = idGlossario;
        this.voce = voce;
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
    private Glossary(Parcel in) {
        // Reads must follow the exact order of writeToParcel. Since every field is a string,
        // swapping two lines would put one field's value into another with no error.
        idGlossario = in.readString();
        voce = in.readString();
        descrizione = in.readString();
        immagine = in.readString();
        dataIns = in.readString();
        dataUltMod = in.readString();
        userNm = in.readString();
        sede = in.readString();
    }

    public String getVoce() {
        return voce;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public String getImmagine() {
        return immagine;
    }

    @Override
    public String toString() {
        return "Glossary{" +
                "idGlossario='" + idGlossario + '\'' +
                ", voce='" + voce + '\'' +
                ", descrizione='" + descrizione + '\'' +
                ", immagine='" + immagine + '\'' +
                ", dataIns='" + dataIns + '\'' +
                ", dataUltMod='" + dataUltMod + '\'' +
                ", userNm='" + userNm + '\'' +
                ", sede='" + sede + '\'' +
                '}';
    }

    public static final Creator<Glossary> CREATOR = new Creator<Glossary>() {
        @Override
        public Glossary createFromParcel(Parcel in) {
            return new Glossary(in);
        }

        @Override
        public Glossary[] newArray(int size) {
            // Creates an empty array of the requested size, which Parcel uses when reading arrays
            // of entries.
            return new Glossary[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor. A new field must be written and
        // read at the same position in both.
        dest.writeString(idGlossario);
        dest.writeString(voce);
        dest.writeString(descrizione);
        dest.writeString(immagine);
        dest.writeString(dataIns);
        dest.writeString(dataUltMod);
        dest.writeString(userNm);
        dest.writeString(sede);
    }
}
