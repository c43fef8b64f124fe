/* Stand-in for the mapping SDK's ArcGISRuntimeEnvironment (the SDK can't be had here): it keeps
 * the licence string it is given. */
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {

    private static String license;

    private ArcGISRuntimeEnvironment() {
    }

    public static void setLicense(String licenseString) {
        license = licenseString;
    }
}
