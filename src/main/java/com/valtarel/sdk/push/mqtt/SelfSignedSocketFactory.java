package com.valtarel.sdk.push.mqtt;

import com.valtarel.sdk.common.util.CLog;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS socket factories for the API server and the MQTT broker.
 */
public class SelfSignedSocketFactory {

	/**
	 * The API's factory: the given protocol with the system's trusted certificates. Null if the
	 * protocol is not available, and the connection then uses the default factory.
	 */
	public static SSLSocketFactory ApiSSLSocketFactory(String protocol) {
		try {
			SSLContext context = SSLContext.getInstance(protocol);
			context.init(null, null, null);
			return context.getSocketFactory();
		} catch (GeneralSecurityException e) {
			CLog.e(e.getMessage());
			return null;
		}
	}

	/**
	 * The broker's factory: trusts the self-signed certificates (X.509, PEM or DER) of the server's
	 * sign key, kept in a key store opened with the sign password.
	 */
	public static SSLSocketFactory getSSLSocketFactory(InputStream signKey, String password) throws Exception {
		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		keyStore.load(null, password.toCharArray());

		int n = 0;
		for (Certificate cert : CertificateFactory.getInstance("X.509").generateCertificates(signKey)) {
			keyStore.setCertificateEntry("broker" + n++, cert);
		}

		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(keyStore);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, tmf.getTrustManagers(), null);
		return context.getSocketFactory();
	}
}
