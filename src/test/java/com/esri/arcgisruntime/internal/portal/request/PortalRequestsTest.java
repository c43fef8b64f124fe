/*
 * Drives the portal request classes against a local stub server: OAuth sign-in, refresh and
 * revocation, a full portal item life cycle, error reporting and raw responses. Each test starts a
 * fresh server and points a Portal at it in startServer, then stops it in stopServer, so no server
 * state carries over between tests. Sign-in goes through signInPage, which posts credentials to
 * the authorize page, and signIn, which pulls the code out of that page and exchanges it for an
 * OAuthTokenCredential; tests that need a token call signIn first.
 */
package com.esri.arcgisruntime.internal.portal.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.esri.arcgisruntime.internal.request.OAuthRequest;
import com.esri.arcgisruntime.internal.request.RawResponse;
import com.esri.arcgisruntime.internal.request.ResponseRequest;
import com.esri.arcgisruntime.internal.request.RevokeTokenRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemContentParameters;
import com.esri.arcgisruntime.portal.PortalItemGroups;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import server.StubServer;

/** The requests against the backend stub server's portal: sign-in, OAuth tokens, an item's round trip. */
public class PortalRequestsTest {
  private StubServer mServer;
  private Portal mPortal;

  @Before
  public void startServer() {
    // The Portal URL is built from the port the server reports, not from the 0 passed in.
    mServer = StubServer.start(0);
    mPortal = new Portal("http://127.0.0.1:" + mServer.port() + "/");
  }

  @After
  public void stopServer() {
    mServer.stop();
  }

  // signs in on the authorize page as a browser would; the page's title carries the code
  private RawResponse signInPage() throws IOException {
    return new ResponseRequest(mPortal, mPortal.getUri() + "/sharing/rest/oauth2/authorize", Map.of("client_id", "app1",
        "response_type", "code", "redirect_uri", OAuthRequest.DEFAULT_REDIRECT_URI, "username", "ann", "password", "ann-walks1"))
        .getResponse();
  }

  private OAuthTokenCredential signIn() throws IOException {
    // (?s) lets .* span line breaks in the HTML, and the whole page is replaced by the word
    // characters after SUCCESS code=; if that text is absent, replaceFirst passes the page on
    // unchanged.
    String code = new String(signInPage().getContentData(), StandardCharsets.UTF_8).replaceFirst("(?s).*SUCCESS code=(\\w+).*", "$1");
    // The last argument, 60, is the refresh-token expiration interval that oauthTokenAndRevoke
    // reads back.
    return new OAuthRequest(mPortal, "app1", null, code, OAuthRequest.RequestType.AUTH_CODE, 60).getCredential();
  }

  @Test
  public void oauthTokenAndRevoke() throws IOException {
    OAuthTokenCredential credential = signIn();
    assertNotNull(credential.getToken());
    assertEquals("ann", credential.getUsername());
    assertEquals(60, credential.getRefreshTokenExpirationInterval());
    OAuthTokenCredential refreshed = new OAuthRequest(mPortal, "app1", null, credential.getRefreshToken(),
        OAuthRequest.RequestType.REFRESH_TOKEN, 60).getCredential();
    // A refresh must issue a new access token, not echo the old one.
    assertNotEquals(credential.getToken(), refreshed.getToken());

    assertTrue(new RevokeTokenRequest(mPortal, "app1", credential.getRefreshToken(), RevokeTokenRequest.TokenType.REFRESH_TOKEN).revoke());
    // After revocation the same refresh token must make getCredential throw IOException; reaching
    // fail means the token still worked.
    try {
      new OAuthRequest(mPortal, "app1", null, credential.getRefreshToken(), OAuthRequest.RequestType.REFRESH_TOKEN, 60).getCredential();
      fail("a revoked refresh token was accepted");
    } catch (IOException expected) {
    }
  }

  @Test
  public void portalItemAddShareMoveCommentsDelete() throws IOException {
    OAuthTokenCredential credential = signIn();
    mPortal.setCredential(credential);
    PortalInfo info = (PortalInfo) new PortalInfoRequest(mPortal, "en", true, credential.getToken()).getResult();
    assertEquals("Stub portal", info.getName());
    assertEquals("ann", info.getUser().getUsername());
    // Without a token, the portal info carries no user.
    assertNull(((PortalInfo) new PortalInfoRequest(mPortal, null).getResult()).getUser());
    PortalItem item = new PortalItem(PortalItem.Type.WEBMAP, "Route");
    // The owner is passed with null for the folder, and the content is the JSON text {}, which is
    // read back unchanged below.
    AddItemResponse added = new PortalItemAddRequest(mPortal, "ann", null, item,
        PortalItemContentParameters.createJsonParameters("{}")).getAddItemResponse();
    assertTrue(added.isSuccess());
    String id = added.getId();
    String fetched = new String(new ItemRequest(mPortal, id).getBytes(), StandardCharsets.UTF_8);
    for (String field : new String[] {"\"type\":\"WEBMAP\"", "\"title\":\"Route\"", "\"owner\":\"ann\""}) {
      assertTrue(fetched, fetched.contains(field));
    }
    assertEquals("{}", new String(new ItemDataRequest(mPortal, id).getInputStream().readAllBytes(), StandardCharsets.UTF_8));

    // Gives the local item its server-assigned id and owner, with null for the root folder,
    // because the share, unshare and move requests below take the PortalItem rather than the id.
    item.setLocation(id, "ann", null);
    GroupSearchResponse found = (GroupSearchResponse) new GroupSearchRequest(mPortal, Collections.singletonMap("q", "walks")).getResult();
    assertEquals(1, found.getTotal());
    String walks = found.getResults().get(0).getId();
    // The item is shared with the found group and with g2; only g2 comes back as not shared, and
    // the unshare below likewise reports g2 alone.
    ItemShareResponse shared = (ItemShareResponse) new ItemShareRequest(mPortal, item, Arrays.asList(walks, "g2")).getResult();
    assertEquals(Collections.singletonList("g2"), shared.getNotSharedWith());
    assertEquals("Morning walks", ((PortalItemGroups) new ItemGroupsRequest(mPortal, id).getResult()).getAdmin().get(0).getTitle());
    assertEquals(Collections.singletonList("g2"),
        ((ItemUnshareResponse) new ItemUnshareRequest(mPortal, item, Arrays.asList(walks, "g2")).getResult()).getNotUnsharedFrom());

    assertTrue(((ItemMoveResponse) new ItemMoveRequest(mPortal, "ann", item, "f1").getResult()).isSuccess());
    // The local item follows the move, so later requests see it in folder f1.
    item.setLocation(id, "ann", "f1");
    // The comment is added through a raw request, with the token sent as a form field; the
    // comments request then reads it back as the first comment.
    new ResponseRequest(mPortal, mPortal.getUri() + "/sharing/rest/content/items/" + id + "/addComment",
        Map.of("comment", "Nice route", "token", credential.getToken())).getResponse();
    assertEquals("Nice route",
        ((PortalItemCommentsResponse) new PortalItemCommentsRequest(mPortal, id).getResult()).getComments().get(0).getComment());
    // A batch move with a null folder takes the item back to the root, which the next line mirrors
    // locally before the delete.
    assertTrue(((ItemMoveBatchResponse) new ItemMoveBatchRequest(mPortal, "ann", Collections.singletonList(item), null).getResult())
        .getResults().get(0).isSuccess());
    item.setLocation(id, "ann", null);
    // Deletion answers with the same response type as a move, carrying the deleted item's id.
    assertEquals(id, ((ItemMoveResponse) new ItemDeleteRequest(mPortal, "ann", item).getResult()).getItemId());
  }

  @Test(expected = IOException.class)
  public void portalErrorsAreThrown() throws IOException {
    // A group search with no parameters at all, not even q, makes the server answer with an error,
    // which surfaces as IOException.
    new GroupSearchRequest(mPortal, Collections.emptyMap()).getResult();
  }

  @Test
  public void rawResponseKeepsHeadersAndBytes() throws IOException {
    RawResponse response = signInPage();
    assertTrue(new String(response.getContentData(), StandardCharsets.UTF_8).contains("<title>SUCCESS code="));
    // Header names are matched without regard to case, and the content type only by prefix, so a
    // charset suffix is allowed.
    assertTrue(Arrays.stream(response.getHeaders()).anyMatch(h -> h.getName().equalsIgnoreCase("Content-Type")
        && h.getValue().startsWith("text/html")));
  }
}
