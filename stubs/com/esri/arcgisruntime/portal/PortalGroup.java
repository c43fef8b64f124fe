// Stand-in for the mapping SDK's class PortalGroup: only what the library code here calls.
package com.esri.arcgisruntime.portal;

public class PortalGroup {
}
