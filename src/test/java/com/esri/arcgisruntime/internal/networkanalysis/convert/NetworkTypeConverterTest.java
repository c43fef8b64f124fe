/*
 * Checks that NetworkTypeConverter maps every value of three network-analysis enums to its core
 * form and back unchanged, that a null enum is refused, and that a stop boxes into a core element
 * while a null stop boxes to null.
 */
package com.esri.arcgisruntime.internal.networkanalysis.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.esri.arcgisruntime.tasks.networkanalysis.CurbApproach;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy;
import org.junit.Test;

public class NetworkTypeConverterTest {

  @Test
  public void enumPairsRoundTrip() {
    for (CurbApproach approach : CurbApproach.values()) {
      // Looping over values() means that any constant lacking a two-way mapping fails here.
      assertEquals(approach, NetworkTypeConverter.toCurbApproach(NetworkTypeConverter.toCoreCurbApproach(approach)));
    }
    for (UTurnPolicy policy : UTurnPolicy.values()) {
      assertEquals(policy, NetworkTypeConverter.toUTurnPolicy(NetworkTypeConverter.toCoreUTurnPolicy(policy)));
    }
    for (Stop.Type type : Stop.Type.values()) {
      assertEquals(type, NetworkTypeConverter.toStopType(NetworkTypeConverter.toCoreStopType(type)));
    }
  }

  @Test(expected = IllegalArgumentException.class)
  public void nullIsRejected() {
    // For this direction null is an error, not a null result.
    NetworkTypeConverter.toCoreCurbApproach(null);
  }

  @Test
  public void stopsBoxIntoElements() {
    assertNotNull(NetworkTypeConverter.stopToCoreElement(Stop.createFromInternal(new Object())));
    assertNull(NetworkTypeConverter.stopToCoreElement(null));
  }
}
