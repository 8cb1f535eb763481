package com.dravoro.media.audio.realvoice;

/**
 * This listener is package-private and receives the completion and speaking callbacks from
 * TTSPronounce.
 */
class BestaPlayRealVoiceTTSListener implements TTSPronounce.OnTTSPlayCompleteListener {

	@Override
	public void onTTSPlayComplete() {
		throw new RuntimeException("stub");
	}

	@Override
	public void onTTSisSpeaking() {
		throw new RuntimeException("stub");
	}

}
