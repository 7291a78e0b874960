package com.quavera.latinotv.data.model.suggestions;

/**
 * Reply of suggest/{code}: the title suggestion the server stored.
 */
public class Suggest {

    private Integer id;

    private String title;

    private String message;

    public Suggest() {
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
