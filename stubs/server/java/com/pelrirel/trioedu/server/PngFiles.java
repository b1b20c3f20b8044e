/*
 * Stand-in for the app's backend, which can't be had: writes the small files data.json names
 * (solid-colour PNGs, a dummy lecture video, a dummy update package) into the files directory
 * when they are missing.
 * Run alone (main) to write them all.
 */
package com.pelrirel.trioedu.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class PngFiles {

    private PngFiles() {
    }

    static void ensure(JsonObject data, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        JsonObject files = data.has("files") ? data.getAsJsonObject("files") : new JsonObject();
        for (Map.Entry<String, com.google.gson.JsonElement> e : files.entrySet()) {
            File f = new File(dir, e.getKey());
            if (!f.isFile()) {
                Files.write(f.toPath(), png(64, 64, Integer.parseInt(e.getValue().getAsString(), 16)));
            }
        }
        String video = Store.s(data, "video");
        if (!video.isEmpty() && !new File(dir, video).isFile()) {
            byte[] v = new byte[4096];
            byte[] head = "trioedu dummy lecture video".getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(head, 0, v, 0, head.length);
            Files.write(new File(dir, video).toPath(), v);
        }
        String apk = data.has("upgrade") && data.get("upgrade").isJsonObject()
                ? Store.s(data.getAsJsonObject("upgrade"), "downloadFile") : "";
        if (!apk.isEmpty() && !new File(dir, apk).isFile()) {
            Files.write(new File(dir, apk).toPath(), "trioedu dummy update package".getBytes(StandardCharsets.US_ASCII));
        }
    }

    /** A width x height PNG filled with one RGB colour. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        byte[] raw = new byte[h * (1 + w * 3)];
        int p = 0;
        for (int y = 0; y < h; y++) {
            raw[p++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(body.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt((int) crc.getValue());
    }

    public static void main(String[] args) throws Exception {
        String dataPath = System.getProperty("trioedu.server.data", "stubs/server/data.json");
        String filesPath = System.getProperty("trioedu.server.files", "stubs/server/files");
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(new File(dataPath).toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        ensure(data, new File(filesPath));
    }
}
