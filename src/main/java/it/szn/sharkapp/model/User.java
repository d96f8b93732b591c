/*
 * Immutable Gson-mapped user record: each field reads from and writes to the JSON key in its
 * @SerializedName, and Lombok generates getters, equals, hashCode, toString and a twenty-argument
 * constructor.
 */
package it.szn.sharkapp.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@AllArgsConstructor
public class User {
    /**
     * The generated constructor takes all twenty Strings in declaration order, so reordering these
     * fields silently reorders its parameters without a compile error.
     */
    private @SerializedName("IDUtente")  final String idUtente;
    private @SerializedName("Codice")  final String codice;
    private @SerializedName("Nome")  final String nome;
    private @SerializedName("Cognome")   final String cognome;
    private @SerializedName("UsernameUtente")  final String usernameUtente;
    private @SerializedName("PasswordUtente") final String password;
    private @SerializedName("Indirizzo")  final String indirizzo;
    private @SerializedName("CAP")  final String cap;
    private @SerializedName("Citta")  final String citta;
    private @SerializedName("Provincia")  final String provincia;
    private @SerializedName("Telefono")  final String telefono;
    private @SerializedName("Cellulare")  final String cellulare;
    private @SerializedName("Fax")  final String fax;
    private @SerializedName("Email")  final String email;
    private @SerializedName("CodiceFiscale")   final String cf;
    private @SerializedName("Annotazioni")  final String annotazioni;
    private @SerializedName("DataIns")  final String dataIns;
    private @SerializedName("DataUltMod")  final String dataUltimaMod;
    private @SerializedName("UserNm")   final String userNm;
    private @SerializedName("Sede") final String sede;
}
