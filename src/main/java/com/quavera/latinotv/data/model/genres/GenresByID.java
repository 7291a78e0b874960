package com.quavera.latinotv.data.model.genres;

import com.quavera.latinotv.data.model.networks.Network;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the genre, category and network list routes. The genre routes fill genres;
 * networks/lists fills networks. Both lists are empty, never null, when the key is missing.
 */
public class GenresByID {

    /** r() is the shrunk name the player observers call for getGenres(). */
    private List<Genre> genres = new ArrayList<>();

    private List<Network> networks = new ArrayList<>();

    public GenresByID() {
    }

    public List<Genre> getGenres() {
        return genres != null ? genres : new ArrayList<>();
    }

    public List<Genre> r() {
        return genres != null ? genres : new ArrayList<>();
    }

    /** The genre list under the name the live TV tab reads (StreamingFragment). */
    public List<Genre> getGenresList() {
        return getGenres();
    }

    public List<Network> getNetworks() {
        return networks != null ? networks : new ArrayList<>();
    }
}
