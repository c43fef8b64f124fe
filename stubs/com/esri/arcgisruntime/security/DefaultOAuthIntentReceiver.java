// Stand-in for the mapping SDK's activity DefaultOAuthIntentReceiver: the screen that receives the OAuth redirect.
package com.esri.arcgisruntime.security;

import android.app.Activity;

public class DefaultOAuthIntentReceiver extends Activity {
}
