package com.applovin.impl;

import com.quavera.latinotv.data.local.entity.Resume;

/** Outline helper: time left of a resumed title (duration minus the saved position). */
public final class h00 {
    private h00() {
    }

    /**
     * Time left of {@code resume} for a title lasting {@code duration}, in the same unit as the
     * saved position (milliseconds). A missing position counts as 0; the result is never negative.
     */
    public static long b(Resume resume, int duration) {
        Integer position = resume.getResumePosition();
        long left = (long) duration - (position == null ? 0 : position.intValue());
        return left < 0 ? 0 : left;
    }
}
