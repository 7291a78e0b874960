package com.quavera.latinotv.data.model.report;

/**
 * Reply of report/{code}: the report the server stored. A non-null reply tells the screen the
 * report was sent.
 */
public class Report {

    private Integer id;

    private String title;

    private String message;

    public Report() {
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
