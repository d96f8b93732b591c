package it.szn.sharkapp.activities.wikishark;

import it.szn.sharkapp.model.Glossary;
import it.szn.sharkapp.model.Shark;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the downloaded sharks and glossary entries while the app runs, so that a second visit to
 * the wiki doesn't download them again.
 */
public class WikiSharksSupport {

    private static final List<Shark> sharkList = new ArrayList<>();
    private static final List<Glossary> glossaryList = new ArrayList<>();

    public static List<Shark> getSharkList() {
        return sharkList;
    }

    public static void addToSharkList(List<Shark> sharks) {
        if (sharks != null) {
            sharkList.addAll(sharks);
        }
    }

    public static List<Glossary> getGlossaryList() {
        return glossaryList;
    }

    public static void addToGlossaryList(List<Glossary> glossaries) {
        if (glossaries != null) {
            glossaryList.addAll(glossaries);
        }
    }
}
