package info;

/** Told by an {@link InfoLoader} that loading a download's info failed. */
public interface InfoListener {

    void onError();
}
