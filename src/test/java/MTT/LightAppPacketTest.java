/*
 * Checks that request and response structures survive encoding into a UniPacket and decoding back.
 * It also checks how readFrom treats absent tags when reading an empty stream.
 */
package MTT;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import com.qq.jce.wup.UniPacket;
import com.qq.taf.jce.JceInputStream;

public class LightAppPacketTest {

    @Test
    public void requestAndResponseRoundTripThroughUniPacket() {
        // Nested structs, a byte array, a list and a non-ASCII string are set so the round trip
        // covers each kind.
        LightAppReq req = new LightAppReq();
        req.stAppUserInfo = new AppUserInfo();
        req.stAppUserInfo.sGUID = new byte[] { 1, 2, 3 };
        req.stAppUserInfo.iDpi = 320;
        req.iAppId = 42;
        req.sDataMd5 = "md5-a";

        LightAppRsp rsp = new LightAppRsp();
        rsp.sDataMd5 = "md5-b";
        rsp.stLightAppData = new LightAppData();
        rsp.stLightAppData.stBasicInfo = new LightAppBasicInfo();
        rsp.stLightAppData.stControl = new LightAppControlInfo();
        rsp.stLightAppData.stControl.vItem = new ArrayList<LightAppControlItem>();
        rsp.stLightAppData.stControl.vItem.add(item("http://127.0.0.1/a", "首页", false));
        rsp.stLightAppData.stControl.vItem.add(item("http://127.0.0.1/b", "Tab B", true));

        UniPacket out = new UniPacket();
        out.setServantName("lightapp");
        out.setFuncName("getLightAppInfo");
        out.setRequestId(7);
        // An entry with an empty key and an int value is read back as an Integer.
        out.put("", 0);
        out.put("req", req);
        out.put("rsp", rsp);
        byte[] data = out.encode();

        UniPacket in = new UniPacket();
        in.decode(data);
        // The decoded packet reports the full encoded length as its size.
        assertEquals(data.length, in.getPacketSize());
        assertEquals("lightapp", in.getServantName());
        assertEquals("getLightAppInfo", in.getFuncName());
        assertEquals(7, in.getRequestId());
        assertEquals(Integer.valueOf(0), in.get(""));

        // The typed get takes its type from the assignment.
        LightAppReq req2 = in.get("req");
        assertEquals(42, req2.iAppId);
        assertEquals("md5-a", req2.sDataMd5);
        assertArrayEquals(new byte[] { 1, 2, 3 }, req2.stAppUserInfo.sGUID);
        assertEquals(320, req2.stAppUserInfo.iDpi);

        // The three-argument get with a class loader returns Object, so a cast is needed.
        LightAppRsp rsp2 = (LightAppRsp) in.get("rsp", false, getClass().getClassLoader());
        assertEquals("md5-b", rsp2.sDataMd5);
        assertNotNull(rsp2.stLightAppData.stBasicInfo);
        ArrayList<LightAppControlItem> items = rsp2.stLightAppData.stControl.vItem;
        assertEquals(2, items.size());
        assertEquals("http://127.0.0.1/a", items.get(0).sUrl);
        assertEquals("首页", items.get(0).sName);
        assertEquals(false, items.get(0).bIsDefault);
        assertEquals("Tab B", items.get(1).sName);
        assertTrue(items.get(1).bIsDefault);
    }

    /**
     * VerifyRsp read from empty input must throw IllegalStateException, because a required tag is
     * absent.
     */
    @Test(expected = IllegalStateException.class)
    public void absentRequiredTagThrows() {
        new VerifyRsp().readFrom(new JceInputStream(new byte[0]));
    }

    @Test
    public void absentOptionalTagKeepsItsDefault() {
        LightAppReq req = new LightAppReq();
        req.iAppId = 5;
        // iAppId was preset to 5 and is still 5 after reading empty input, so absent optional
        // fields keep their current values.
        req.readFrom(new JceInputStream(new byte[0]));
        assertEquals(5, req.iAppId);
    }

    private static LightAppControlItem item(String url, String name, boolean isDefault) {
        LightAppControlItem item = new LightAppControlItem();
        item.sUrl = url;
        item.sName = name;
        item.bIsDefault = isDefault;
        return item;
    }
}
