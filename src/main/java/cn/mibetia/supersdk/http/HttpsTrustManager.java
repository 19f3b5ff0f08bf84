/*
 * Package-private X509TrustManager whose three methods are each answered by JniLib1563348746.
 * Whether a certificate chain is accepted is decided by that routine; the check methods return
 * normally unless it throws CertificateException.
 */
package cn.mibetia.supersdk.http;

import com.bangcle.andJni.JniLib1563348746;

import java.security.cert.CertificateException;

import javax.net.ssl.X509TrustManager;

/**
 * 设置信任事件的接口代理
 *
 */
final class HttpsTrustManager implements X509TrustManager
{
	@Override
	public void checkClientTrusted(final java.security.cert.X509Certificate[] chain, final String authType) throws CertificateException
	{
		JniLib1563348746.cV(new Object[]{this, chain, authType, 202});
	}

	@Override
	public void checkServerTrusted(final java.security.cert.X509Certificate[] chain, final String authType) throws CertificateException
	{
		JniLib1563348746.cV(new Object[]{this, chain, authType, 203});
	}

	@Override
	public java.security.cert.X509Certificate[] getAcceptedIssuers()
	{
		return (java.security.cert.X509Certificate[]) JniLib1563348746.cL(new Object[]{this, 204});
	}
}
