package com.esri.arcgisruntime.internal.portal.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.esri.arcgisruntime.internal.request.OAuthRequest;
import com.esri.arcgisruntime.internal.request.RawResponse;
import com.esri.arcgisruntime.internal.request.ResponseRequest;
import com.esri.arcgisruntime.internal.request.RevokeTokenRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemContentParameters;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.UserCredential;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The requests against a local HTTP fixture that records each request and answers by the last path segment. */
public class PortalRequestsTest {
  private static final Map<String, String> ANSWERS = new HashMap<>();

  static {
    ANSWERS.put("token", "{\"access_token\":\"AT\",\"refresh_token\":\"RT\",\"expires_in\":1800}");
    ANSWERS.put("revokeToken", "{\"success\":true}");
    ANSWERS.put("addItem", "{\"success\":\"true\",\"id\":\"item1\",\"folder\":\"\"}");
    ANSWERS.put("share", "{\"itemId\":\"item1\",\"notSharedWith\":[\"g2\"]}");
    ANSWERS.put("move", "{\"success\":\"true\",\"itemId\":\"item1\"}");
    ANSWERS.put("comments", "{\"comments\":[{\"id\":\"c1\",\"comment\":\"Nice route\"}]}");
    ANSWERS.put("delete", "{\"success\":\"true\",\"itemId\":\"item1\"}");
    ANSWERS.put("groups", "{\"error\":{\"code\":403,\"message\":\"Not allowed\"}}");
    ANSWERS.put("raw", "raw bytes");
  }

  private final List<String> mReceived = new ArrayList<>();
  private HttpServer mServer;
  private Portal mPortal;

  @Before
  public void startServer() throws IOException {
    mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    mServer.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      mReceived.add(exchange.getRequestMethod() + " " + path + " " + exchange.getRequestURI().getRawQuery() + " "
          + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      byte[] answer = ANSWERS.get(path.substring(path.lastIndexOf('/') + 1)).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("X-Fixture", "yes");
      exchange.sendResponseHeaders(200, answer.length);
      try (OutputStream body = exchange.getResponseBody()) {
        body.write(answer);
      }
    });
    mServer.start();
    mPortal = new Portal("http://127.0.0.1:" + mServer.getAddress().getPort() + "/");
  }

  @After
  public void stopServer() {
    mServer.stop(0);
  }

  @Test
  public void oauthTokenAndRevoke() throws IOException {
    OAuthTokenCredential credential = new OAuthRequest(mPortal, "app1", null, "code1",
        OAuthRequest.RequestType.AUTH_CODE, 60).getCredential();
    assertEquals("AT", credential.getToken());
    assertEquals("RT", credential.getRefreshToken());
    assertEquals(60, credential.getRefreshTokenExpirationInterval());
    assertEquals("POST /sharing/rest/oauth2/token null client_id=app1&redirect_uri=urn%3Aietf%3Awg%3Aoauth%3A2.0%3Aoob"
        + "&grant_type=authorization_code&code=code1", mReceived.get(0));

    assertTrue(new RevokeTokenRequest(mPortal, "app1", "RT", RevokeTokenRequest.TokenType.REFRESH_TOKEN).revoke());
    assertEquals("POST /sharing/rest/oauth2/revokeToken f=json client_id=app1&auth_token=RT&token_type_hint=refresh_token",
        mReceived.get(1));
  }

  @Test
  public void portalItemAddShareMoveCommentsDelete() throws IOException {
    mPortal.setCredential(UserCredential.createFromToken("tok", null));
    PortalItem item = new PortalItem(PortalItem.Type.WEBMAP, "Route");
    AddItemResponse added = new PortalItemAddRequest(mPortal, "ann", null, item,
        PortalItemContentParameters.createJsonParameters("{}")).getAddItemResponse();
    assertTrue(added.isSuccess());
    assertEquals("item1", added.getId());
    String form = mReceived.get(0);
    assertTrue(form, form.startsWith("POST /sharing/rest/content/users/ann/addItem null --boundary_AaB03x\r\n"));
    for (String field : new String[] {"f\"\r\n\r\njson", "type\"\r\n\r\nWEBMAP", "title\"\r\n\r\nRoute", "token\"\r\n\r\ntok",
        "text\"\r\n\r\n{}"}) {
      assertTrue(field, form.contains("name=\"" + field + "\r\n"));
    }

    item.setLocation(added.getId(), "ann", null);
    ItemShareResponse shared = (ItemShareResponse) new ItemShareRequest(mPortal, item, Arrays.asList("g1", "g2")).getResult();
    assertEquals(Collections.singletonList("g2"), shared.getNotSharedWith());
    assertEquals("POST /sharing/rest/content/users/ann/items/item1/share null f=json&groups=g1%2Cg2&token=tok", mReceived.get(1));

    assertTrue(((ItemMoveResponse) new ItemMoveRequest(mPortal, "ann", item, "f1").getResult()).isSuccess());
    assertEquals("Nice route",
        ((PortalItemCommentsResponse) new PortalItemCommentsRequest(mPortal, "item1").getResult()).getComments().get(0).getComment());
    assertEquals("GET /sharing/rest/content/items/item1/comments f=json&token=tok ", mReceived.get(3));
    assertEquals("item1", ((ItemMoveResponse) new ItemDeleteRequest(mPortal, "ann", item).getResult()).getItemId());
  }

  @Test(expected = IOException.class)
  public void portalErrorsAreThrown() throws IOException {
    new GroupSearchRequest(mPortal, Collections.singletonMap("q", "walks")).getResult();
  }

  @Test
  public void rawResponseKeepsHeadersAndBytes() throws IOException {
    RawResponse response = new ResponseRequest(mPortal, mPortal.getUri() + "/raw", Collections.singletonMap("a", "1")).getResponse();
    assertEquals("raw bytes", new String(response.getContentData(), StandardCharsets.UTF_8));
    assertTrue(Arrays.stream(response.getHeaders()).anyMatch(h -> h.getName().equalsIgnoreCase("X-Fixture")));
    assertEquals("GET /raw a=1 ", mReceived.get(0));
  }
}
