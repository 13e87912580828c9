// Stand-in for the app's server: the paths of the dialogs screens.
package server;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

class DialogsRoutes {
    static final String LINK = "http://app.mall.example/v2.0/distribution_share/to_invite_web?type=goods&goods_id=";
    static final String CODES = "distribution_share/code/";

    static void register(AppServer s) {
        // The current release: its version number and download link (changed when a release is published).
        s.route("share/version_number", call -> s.object("dialogs").get("version"));
        // The goods' share poster: its sales and commission, and the QR picture of its share link for this member.
        Map<String, byte[]> codes = new ConcurrentHashMap<>();
        s.route("distribution_share/get_info", call -> {
            String member = AppServer.str(call.requireUser(), "member_id");
            JsonObject g = GoodsShopRoutes.goods(s, call.param("goods_id"));
            String id = AppServer.str(g, "goods_id");
            String name = CODES + id + "-" + member + ".png";
            codes.put(name, qr(LINK + id + "&member_id=" + member));
            JsonObject r = new JsonObject();
            r.addProperty("sales", s.object("goods_sales").has(id) ? s.object("goods_sales").get(id).getAsInt() : 0);
            r.addProperty("tjje", AppServer.str(g, "tjje"));
            r.addProperty("app_distribution_code_file", s.base() + name);
            return r;
        });
        // The QR pictures drawn above (others: 404).
        s.http.createContext("/v2.0/" + CODES, ex -> {
            byte[] png = codes.get(ex.getRequestURI().getPath().substring("/v2.0/".length()));
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(png == null ? 404 : 200, png == null ? -1 : png.length);
            if (png != null) ex.getResponseBody().write(png);
            ex.close();
        });
    }

    /** The text's QR code as a PNG, 300 pixels square. */
    private static byte[] qr(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
