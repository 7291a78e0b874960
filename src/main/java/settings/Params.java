package settings;

/**
 * Reply of ApiService.getParams() ("params"). It carries the same settings keys as the
 * settings/{code} reply, so it parses into the same fields and AppSettings.saveSettings can keep
 * it as the current settings.
 */
public class Params extends SettingsResponse {
}
