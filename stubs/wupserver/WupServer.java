/*
 * Stand-in for the WUP server (the real one can't be had): a JDK HTTP server on a loopback port.
 * It decodes the posted UniPacket with the JCE stand-in and answers servant "lightapp", function
 * "getLightAppData" from a data file listing light apps by id, one tab a line (see lightapps.txt).
 * The reply carries the return code under key "" and a LightAppRsp (data and its md5) under "rsp";
 * an unknown app id, or an md5 equal to the current data's, gives a non-zero code and no data.
 * Run: java -cp CLASSPATH wupserver.WupServer [PORT [DATA_FILE]]
 */
package wupserver;

import MTT.E_LightApp_RetCode;
import MTT.LightAppBasicInfo;
import MTT.LightAppControlInfo;
import MTT.LightAppControlItem;
import MTT.LightAppData;
import MTT.LightAppReq;
import MTT.LightAppRsp;

import com.qq.jce.wup.UniPacket;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WupServer {

    public static final String DEFAULT_DATA_FILE = "stubs/wupserver/lightapps.txt";

    private final Map<Integer, ArrayList<LightAppControlItem>> apps = new HashMap<>();
    private final Map<Integer, String> md5s = new HashMap<>();
    private final HttpServer server;

    /** Loads the data file and starts serving on 127.0.0.1:port (0 picks a free port). */
    public WupServer(int port, Path dataFile) throws IOException {
        Map<Integer, StringBuilder> texts = new HashMap<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            LightAppControlItem tab = new LightAppControlItem();
            tab.sName = f[1];
            tab.sUrl = f[2];
            tab.bIsDefault = "1".equals(f[3].trim());
            int id = Integer.parseInt(f[0].trim());
            apps.computeIfAbsent(id, k -> new ArrayList<>()).add(tab);
            texts.computeIfAbsent(id, k -> new StringBuilder()).append(line).append('\n');
        }
        texts.forEach((id, text) -> md5s.put(id, md5(text.toString())));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        try {
            UniPacket request = new UniPacket();
            request.decode(exchange.getRequestBody().readAllBytes());
            reply = answer(request);
            if (reply == null) {
                status = 404;
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = null;
        }
        exchange.sendResponseHeaders(status, reply == null ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (reply != null) {
                out.write(reply);
            }
        }
    }

    /** The encoded reply, or null for a servant/function this server doesn't have. */
    private byte[] answer(UniPacket request) {
        if (!"lightapp".equals(request.getServantName()) || !"getLightAppData".equals(request.getFuncName())) {
            return null;
        }
        LightAppReq req = request.get("req");
        UniPacket response = new UniPacket();
        response.setRequestId(request.getRequestId());
        response.setServantName(request.getServantName());
        response.setFuncName(request.getFuncName());
        int ret;
        ArrayList<LightAppControlItem> tabs = (req != null ? apps.get(req.iAppId) : null);
        if (req == null) {
            ret = E_LightApp_RetCode._E_LRT_INVALID_PARAM;
        } else if (tabs == null) {
            ret = E_LightApp_RetCode._E_LRT_NOT_FOUND;
        } else if (md5s.get(req.iAppId).equals(req.sDataMd5)) {
            ret = E_LightApp_RetCode._E_LRT_NO_CHANGE;
        } else {
            ret = E_LightApp_RetCode._E_LRT_OK;
            LightAppRsp rsp = new LightAppRsp();
            rsp.stLightAppData = new LightAppData();
            rsp.stLightAppData.stBasicInfo = new LightAppBasicInfo();
            rsp.stLightAppData.stControl = new LightAppControlInfo();
            rsp.stLightAppData.stControl.vItem = tabs;
            rsp.sDataMd5 = md5s.get(req.iAppId);
            response.put("rsp", rsp);
        }
        response.put("", ret);
        return response.encode();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        WupServer server = new WupServer(port, dataFile);
        System.out.println("WUP server stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }
}
