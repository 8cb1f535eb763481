/*
 * Describes a phrase tree file: initStructMember reads a 24-byte head from a byte buffer at an
 * offset into the struct size, file flag, keyword id range and root zone and tree data offset
 * fields. Nodes are 12 bytes each, and m_isUsable is public.
 */
package com.dravoro.content.supplypinyin;

import java.io.IOException;

public class PhraseTree {
	public void dePhraseTree() throws IOException {
		throw new RuntimeException("stub");
	}

	public void initStructMember(byte[] dataBuf, int offset) {
		throw new RuntimeException("stub");
	}

	public PhraseTree() {
		throw new RuntimeException("stub");
	}

	public static final int PHRASE_TREE_FILE_HEAD_SIZE = 24;
	public static final String CLASS_TAG = "BGO->PhraseTree.java";
	public static final int NODE_DATA_SIZE = 12;
	protected int m_dwStructSize;
	protected byte[] m_fileFlag;
	protected int m_minKeywordID;
	protected int m_maxKeywordID;
	protected int m_rootZoneOffset;
	protected int m_treeDataOffset;
	public boolean m_isUsable;
}
