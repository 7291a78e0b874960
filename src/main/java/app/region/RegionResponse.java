package app.region;

/**
 * Reply of the home screen's region check: a status object whose code the screen compares with
 * the code it expects, and a value it keeps in the preferences.
 */
public class RegionResponse {

    private Status status;

    private String value;

    public RegionResponse() {
    }

    public Status getStatus() {
        return status != null ? status : new Status();
    }

    public String getValue() {
        return value;
    }

    /** The status part: its code. */
    public static class Status {

        private Integer code;

        public Status() {
        }

        public Integer getCode() {
            return code;
        }
    }
}
