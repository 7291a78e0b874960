package app.details;

public interface ActionCallback {
    void onAction();
}
