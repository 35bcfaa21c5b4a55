/*
 * Reads a text file from the app's assets and returns its whole content as one string. readLine
 * strips line breaks and nothing is appended between lines, so the lines end up joined directly.
 */
package dovk.skill.www.bean;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 获取assets文件夹内json文件数据
 */

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an I/O error such as a missing asset, the trace is printed and the text read so
            // far is returned, which is empty if opening failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
