/*
 * Holds what one baseline profile install needs: the executor, diagnostics callback, profile name
 * and output file, plus the profile version bytes chosen for the running API level at
 * construction. openAssetStream opens an asset and turns a not-found failure into a null result,
 * reporting compressed assets to the diagnostics callback. postResult hands a result code and its
 * data to that callback through the executor.
 */
package app.util;

import android.content.res.AssetManager;
import android.os.Build;

import androidx.profileinstaller.ProfileInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ProfileInstallOperation {

	public final Executor executor;
	public final ProfileInstaller.DiagnosticsCallback diagnosticsCallback;
	public final String profileName;
	public final File profileFile;
	public final byte[] skipFileBytes;
	public boolean skipped = false;
	public byte[] baselineBytes;
	public ProfileSection[] sections;

	public ProfileInstallOperation(AssetManager am, Executor executor,
	                               ProfileInstaller.DiagnosticsCallback cb, String profileName, File outputFile) {
		this.executor = executor;
		this.diagnosticsCallback = cb;
		this.profileName = profileName;
		this.profileFile = outputFile;
		// Profile version bytes matching this platform's API level; null when unsupported
		byte[] skipBytes = null;
		int sdk = Build.VERSION.SDK_INT;
		// API levels below 24 or above 34 leave skipFileBytes null, so 35 gets null, while 29
		// shares VERSION_P with 28 and 30.
		if (sdk >= 24 && sdk <= 34) {
			switch (sdk) {
				case 24:
				case 25:
					skipBytes = ProfileBytes.VERSION_N;
					break;
				case 26:
					skipBytes = ProfileBytes.VERSION_O;
					break;
				case 27:
					skipBytes = ProfileBytes.VERSION_O_MR1;
					break;
				case 28:
				case 29:
				case 30:
					skipBytes = ProfileBytes.VERSION_P;
					break;
				case 31:
				case 32:
				case 33:
				case 34:
					skipBytes = ProfileBytes.VERSION_S;
					break;
				default:
					break;
			}
		}
		this.skipFileBytes = skipBytes;
	}

	public final FileInputStream openAssetStream(AssetManager am, String assetName) throws IOException {
		try {
			return am.openFd(assetName).createInputStream();
		} catch (FileNotFoundException e) {
			String msg = e.getMessage();
			// Only a not-found message containing "compressed" is reported, as
			// DIAGNOSTIC_PROFILE_IS_COMPRESSED with no extra data. Every not-found case returns
			// null, so callers must check for it, while other IOExceptions propagate.
			if (msg != null && msg.contains("compressed")) {
				diagnosticsCallback.onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
			}
			return null;
		}
	}

	/**
	 * The result is delivered through executor, not on the calling thread, to
	 * diagnosticsCallback.onResultReceived(resultCode, skipFile).
	 */
	public final void postResult(int resultCode, Serializable skipFile) {
		executor.execute(() -> diagnosticsCallback.onResultReceived(resultCode, skipFile));
	}
}
