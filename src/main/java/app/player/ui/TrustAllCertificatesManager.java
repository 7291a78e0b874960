/*
 * Implements X509TrustManager by forwarding to the platform's default X509 trust manager. That
 * manager is looked up once per instance through TrustManagerFactory, with the default algorithm
 * and no custom keystore. Client chains, server chains and accepted issuers all come from that
 * manager.
 */
package app.player.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificatesManager implements X509TrustManager {
  // Certificate checks are delegated to the platform's default trust store.
  private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

  private static X509TrustManager loadPlatformTrustManager() {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory use the system's default trust anchors.
      factory.init((KeyStore) null);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      // Setup errors become an unchecked exception, so creating an instance fails instead of
      // producing a manager.
      throw new IllegalStateException(e);
    }
    throw new IllegalStateException("No X509TrustManager available");
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    platformTrustManager.checkClientTrusted(chain, authType);
  }
  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    platformTrustManager.checkServerTrusted(chain, authType);
  }
  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return platformTrustManager.getAcceptedIssuers();
  }
}
