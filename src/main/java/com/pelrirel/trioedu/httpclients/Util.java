/*
 * Fetches an image URL with a new DefaultHttpClient on each call and decodes the response body
 * into a Bitmap. It returns null on any non-200 status or any exception.
 */
package com.pelrirel.trioedu.httpclients;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Util {
	
	/**网络图片获取*/
	public static Bitmap getImageBitmap(String img)
    {
    	DefaultHttpClient httpclint = new DefaultHttpClient();
		HttpGet httpget = new HttpGet(img);
		try {
			HttpResponse response = httpclint.execute(httpget);
			HttpEntity entity;
			if (HttpStatus.SC_OK==response.getStatusLine().getStatusCode()) {				
				entity = response.getEntity();
				InputStream is = entity.getContent();
				return BitmapFactory.decodeStream(is);
			}
		} catch (Exception e) {
			// 获取失败时返回null
		} finally {
			// This runs only after decodeStream has read the body, because the return value is
			// computed before finally runs, so shutting down here does not cut the stream short.
			httpclint.getConnectionManager().shutdown();
		}
		
        return null;
    } 
}
