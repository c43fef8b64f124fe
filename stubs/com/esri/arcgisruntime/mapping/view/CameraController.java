// Stand-in for the mapping SDK's class CameraController: only what the library code here calls.
package com.esri.arcgisruntime.mapping.view;

public class CameraController {
}
