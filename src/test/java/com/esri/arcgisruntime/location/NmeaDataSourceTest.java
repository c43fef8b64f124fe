/*
 * Feeds raw NMEA 0183 text to NmeaDataSource in chunks and checks the Location objects it hands to
 * its listeners. A sentence may be cut across parseData calls. Data from the GSV, GSA, RMC and GGA
 * sentences is merged into one fix. Removing a listener stops deliveries to it.
 */
package com.esri.arcgisruntime.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esri.arcgisruntime.location.NmeaDataSource.Location;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.text.SimpleDateFormat;
import org.junit.Test;

public class NmeaDataSourceTest {

  private static byte[] bytes(String text) {
    return text.getBytes(StandardCharsets.US_ASCII);
  }

  @Test
  public void sentencesGivePositionFixAndSatellites() {
    NmeaDataSource source = new NmeaDataSource();
    List<Location> locations = new ArrayList<>();
    NmeaDataSource.LocationChangedListener listener = event -> locations.add(event.getLocation());
    source.addLocationChangedListener(listener);

    source.parseData(bytes("$GPGSV,2,1,08,01,40,083,46,02,17,308,41,12,07,344,39,14,22,228,45*75\r\n"
        + "$GPGSA,A,3,04,05,,09,12,,,24,,,,,2.5,1.3,2.1*39\r\n$GPRMC,123519,A,4807.038,N,01131.000,E,"));
    // the RMC sentence is split across two reads
    source.parseData(bytes("022.4,084.4,230394,003.1,W*6A\r\n$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47\r\n"
        + "$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*00\r\n"));

    // Two locations arrive from the three RMC and GGA lines; the last GGA line differs from the
    // one before it only in its checksum field, 00.
    assertEquals(2, locations.size());
    Location fix = locations.get(1);
    // Positions are degrees and minutes: 4807.038 gives 48 + 7.038/60 = 48.1173, and 01131.000
    // gives 11 + 31/60 ≈ 11.5166667.
    assertEquals(48.1173, fix.getPosition().getY(), 1e-9);
    assertEquals(11.516666666, fix.getPosition().getX(), 1e-6);
    assertEquals(Location.FixType.STANDARD, fix.getFixType());
    // PDOP 2.5 comes from the GSA line; HDOP 0.9 and the geoid separation 46.9 come from GGA,
    // although GSA carries its own HDOP of 1.3.
    assertEquals(Location.AccuracyType.GSA, fix.getAccuracyType());
    assertEquals(0.9, fix.getHdop(), 0);
    assertEquals(2.5, fix.getPdop(), 0);
    assertEquals(46.9, fix.getGeoidSeparation(), 0);
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    // The timestamp joins RMC's ddmmyy date field with the hhmmss time field, read as UTC.
    assertEquals("1994-03-23 12:35:19", format.format(fix.getTimeStamp().getTime()));
    // The four satellites come from the GSV line; id 12, at index 2, is in use because GSA lists
    // it among the active ids, while id 01 is not listed there.
    assertEquals(4, fix.getSatellites().size());
    assertEquals(12, fix.getSatellites().get(2).getId());
    assertEquals(344, fix.getSatellites().get(2).getAzimuth(), 0);
    assertTrue(fix.getSatellites().get(2).isInUse());
    assertFalse(fix.getSatellites().get(0).isInUse());

    assertTrue(source.removeLocationChangedListener(listener));
    // With the listener removed, this line delivers nothing to the list, so the count stays 2.
    source.parseData(bytes("$GPGGA,123520,3351.000,S,15112.000,W,4,08,0.9,10.0,M,20.0,M,1.5,0042*53\r\n"));
    assertEquals(2, locations.size());
  }

  @Test
  public void southWestAndRtk() {
    NmeaDataSource source = new NmeaDataSource();
    List<Location> locations = new ArrayList<>();
    source.addLocationChangedListener(event -> locations.add(event.getLocation()));
    // This line ends with a line feed alone, with no carriage return, and is still parsed.
    source.parseData(bytes("$GPGGA,123520,3351.000,S,15112.000,W,4,08,0.9,10.0,M,20.0,M,1.5,0042*53\n"));
    Location fix = locations.get(0);
    // South and west make the values negative: 33 + 51/60 = 33.85 and 151 + 12/60 = 151.2.
    assertEquals(-33.85, fix.getPosition().getY(), 1e-9);
    assertEquals(-151.2, fix.getPosition().getX(), 1e-9);
    // Fix quality 4 maps to RTK, the station field 0042 parses to 42, and the DGPS age field 1.5
    // is kept as given.
    assertEquals(Location.FixType.RTK, fix.getFixType());
    assertEquals(42, fix.getReferenceStationId());
    assertEquals(1.5, fix.getDgpsAge(), 0);
  }
}
