/*
 * Forwards each TTSPronounce finish to BestaPlayRealVoice.onPlayComplete, which clears the
 * player's current playback and notifies its listener; the speaking notice is ignored.
 */
package com.dravoro.media.audio.realvoice;

class BestaPlayRealVoiceTTSListener implements TTSPronounce.OnTTSPlayCompleteListener {
	private final BestaPlayRealVoice playRealVoice;

	BestaPlayRealVoiceTTSListener(BestaPlayRealVoice playRealVoice) {
		this.playRealVoice = playRealVoice;
	}

	@Override
	public void onTTSPlayComplete() {
		playRealVoice.onPlayComplete();
	}

	@Override
	public void onTTSisSpeaking() {
	}

}
