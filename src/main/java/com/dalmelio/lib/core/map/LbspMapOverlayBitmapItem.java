/*
 * Turns a Bitmap into a raw pixel buffer registered with the native map engine. loadData copies
 * the pixels, picks the bit depth and channel masks from the bitmap's Config, and takes a slot
 * from the shared image index pool. It then registers the buffer and marks that slot as holding a
 * bitmap. setBitmap sets needReload so the next loadData registers again into the same slot.
 * onItemRemoved unregisters the image and frees the slot.
 */
package com.dalmelio.lib.core.map;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalmelio.lib.core.point.LbspCoordPoint;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LbspMapOverlayBitmapItem extends LbspMapOverlayImageItem {
	
	/**
	 * Set to null after every registration attempt, whether it succeeded or failed.
	 */
	private Bitmap mBitmap = null;	
	/**
	 * Starts true so the first loadData registers the bitmap even without a setBitmap call.
	 */
	private boolean needReload = true;
	
	public LbspMapOverlayBitmapItem(Bitmap bitmap, LbspCoordPoint coord)	{
		super(coord);
		
		this.mBitmap = bitmap;
	}
	
	/**
	 * @brief 아이템 생성자
	 * @param bitmap : 표시할 아이콘 Bitmap
	 * @param coord : 아이콘을 표시할 Point
	 * @param text : 아이콘과 함께 표시할 텍스트, 없으면 null
	 * @param iconPosition : 아이콘 위치 
	 */
	public LbspMapOverlayBitmapItem(Bitmap bitmap, LbspCoordPoint coord, String text, int iconPosition)	{
		super(coord, text, iconPosition);
		
		this.mBitmap = bitmap;
	}

	/**
	 * @brief Bitmap 설정
	 * @param bitmap
	 */
	public final void setBitmap(Bitmap bitmap) {
		needReload = true;
		mBitmap = bitmap;
	}
	
	/* Override Methods */
	@Override
	protected boolean loadData(Context context) {
		if (imageIdx == -1 || needReload)	{
			if (mBitmap == null || mBitmap.isRecycled())
				return imageIdx >= 0 && !needReload;		// 해당 아이템의 인덱스가 -1이 아니면서 데이터 갱신이 req되지 않았을 경우 true, 그 외에는 false
			
			// rowBytes includes any row padding, so this is the full size copyPixelsToBuffer
			// writes; for example, a 10x4 ARGB_8888 bitmap with no padding gives 40*4 = 160 bytes.
			int nLength = mBitmap.getRowBytes() * mBitmap.getHeight();
			byte[] bitmapData = new byte[nLength];
			ByteBuffer buffer = ByteBuffer.wrap(bitmapData);
			buffer.order(ByteOrder.nativeOrder());
			
			mBitmap.copyPixelsToBuffer(buffer);
			
			Bitmap.Config bitmap_cfg = mBitmap.getConfig();
			// A Config not matched below keeps these 32-bit ARGB defaults.
			int nBPP = 32;
			int nRBit = 0x00FF0000;
			int nGBit = 0x0000FF00;
			int nBBit = 0x000000FF;
			int nABit = 0xFF000000;
			
			if (bitmap_cfg == Bitmap.Config.ARGB_8888)	{
				nBPP = 32;
				nRBit = 0x00FF0000;
				nGBit = 0x0000FF00;
				nBBit = 0x000000FF;
				nABit = 0xFF000000;
			}
			else if (bitmap_cfg == Bitmap.Config.RGB_565)	{
				// In RGB_565, red is bits 11 to 15, green bits 5 to 10 and blue bits 0 to 4, and
				// there is no alpha.
				nBPP = 16;
				nRBit = 0x0000F800;
				nGBit = 0x000007E0;
				nBBit = 0x0000001F;
				nABit = 0x00000000;
			}
			else if (bitmap_cfg == Bitmap.Config.ALPHA_8)	{
				// ALPHA_8 has no color channels, so every mask is zero and only the 8-bit depth is
				// passed.
				nBPP = 8;
				nRBit = nGBit = nBBit = nABit = 0x00000000;
			}
			else if (bitmap_cfg == Bitmap.Config.ARGB_4444)	{
				// In ARGB_4444 each channel takes 4 bits, with alpha in the top nibble.
				nBPP = 16;
				nRBit = 0x00000F00;
				nGBit = 0x000000F0;
				nBBit = 0x0000000F;
				nABit = 0x0000F000;
			}

			// On a reload, the existing slot is kept and registered again, so only an item without
			// a slot asks the pool for one.
			if (imageIdx == -1) {
				// The pool returns -1 when no slot is free; the cast keeps -1, and the check below
				// then skips registration.
				imageIdx = (short) getAvailableImageDataIndex();
			}
		
			if(imageIdx >= 0 && MapNativeImpl.RegisterOverlayImageRaw(imageIdx, nLength, bitmapData, mBitmap.getWidth(), mBitmap.getHeight(), nBPP, nRBit, nGBit, nBBit, nABit)) {
				// Marking the slot stops getAvailableImageDataIndex from handing it to another
				// item.
				setImageDataIndexType(imageIdx, RES_TYPE_BITMAP);
		  		
				// The bitmap is recycled and dropped on both outcomes, so loading again needs a
				// new setBitmap.
				mBitmap.recycle();
				mBitmap = null;
				needReload = false;
				
				return true;
			}
			else {
				mBitmap.recycle();
				mBitmap = null;
				needReload = false;
				return false;
			}
		}
		else
			return imageIdx >= 0 ? true : false;
	}
	
	@Override
	void onItemRemoved() {
		super.onItemRemoved();
		// Only an item that holds a slot unregisters. Resetting to -1 makes a second call do
		// nothing and makes a later loadData take a fresh slot.
		if (imageIdx >= 0) {
			MapNativeImpl.UnregisterOverlayImage(imageIdx);
			setImageDataIndexType(imageIdx, RES_TYPE_NONE);
			imageIdx = -1;
		}
	}
}
