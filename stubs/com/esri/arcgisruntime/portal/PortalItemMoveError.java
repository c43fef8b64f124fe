// Stand-in for the mapping SDK's class PortalItemMoveError: only what the library code here calls.
package com.esri.arcgisruntime.portal;

public class PortalItemMoveError {
}
