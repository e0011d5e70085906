/*
 * Completion listener that rewinds the finished MediaPlayer to position 0, so a later start plays
 * the sound from its beginning.
 */
package cn.jalmenia.hzxf.activity;

import android.media.MediaPlayer;

class ReplayOnCompletionListener implements android.media.MediaPlayer.OnCompletionListener
{

	final ZxingActivity activity;
	
	ReplayOnCompletionListener(ZxingActivity zxingactivity)
	{
	
		super();
		activity = zxingactivity;
	}

	@Override
	public void onCompletion(MediaPlayer mediaplayer)
	{
		
		mediaplayer.seekTo(0);
	}
}
