/*
 * Holds the permission-name string constant used by the app's manifest.
 */
package com.hn.xsmc.vivo;

public final class Manifest {

	public static final class permission {
		public static final String TT_PANGOLIN = "com.hn.xsmc.vivo.openadsdk.permission.TT_PANGOLIN";
	}
}
