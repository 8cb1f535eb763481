/*
 * The page side of CrossWebView's cross search: it hands the page's selection to the
 * "jscrosssearch" interface (CrossJSInterfaceObj). The selected HTML carries empty
 * <span class="StartSel"> and <span class="EndSel"> at the selection's ends, which
 * SignHelper.getJSMarkRange turns into a MarkRange. Needs jquery-1.9.1 and rangy-core.
 */
(function () {
	// Where the finger left the page, checked by CrossSearchWin against the selection's rect.
	$(document).on("touchend mouseup", function (event) {
		var point = event.originalEvent.changedTouches ? event.originalEvent.changedTouches[0] : event;
		jscrosssearch.setUpPoint(point.clientX, point.clientY);
	});
})();

// The page's HTML, the same HTML with the selection's ends marked, and the selected text; null
// when nothing is selected.
function getSelectionInfo() {
	var selection = rangy.getSelection();
	if (selection.rangeCount == 0 || selection.isCollapsed) {
		return null;
	}
	var range = selection.getRangeAt(0);
	var rect = window.getSelection().getRangeAt(0).getBoundingClientRect();
	var normalHtml = document.body.innerHTML;
	var selectStr = range.toString();

	var end = range.cloneRange();
	end.collapse(false);
	var endSel = $("<span class='EndSel'></span>")[0];
	end.insertNode(endSel);
	var start = range.cloneRange();
	start.collapse(true);
	var startSel = $("<span class='StartSel'></span>")[0];
	start.insertNode(startSel);
	var selectHtml = document.body.innerHTML;

	// The same selection again, between the marks, once they are gone.
	var selected = document.createRange();
	selected.setStartAfter(startSel);
	selected.setEndBefore(endSel);
	$(startSel).remove();
	$(endSel).remove();
	document.body.normalize();
	window.getSelection().removeAllRanges();
	window.getSelection().addRange(selected);

	return { normalHtml: normalHtml, selectHtml: selectHtml, selectStr: selectStr, rect: rect };
}

// Cross search for the selection, if the finger was released near it.
function reportSelectionText() {
	var info = getSelectionInfo();
	if (info == null) {
		jscrosssearch.jsLog("no selection");
		return;
	}
	jscrosssearch.setSelectionRect(info.rect.left, info.rect.top, info.rect.right, info.rect.bottom);
	jscrosssearch.getMarkRange(info.normalHtml, info.selectHtml, info.selectStr);
}

// Cross search for the selection wherever the finger was.
function reportSelectionTextDirect() {
	var info = getSelectionInfo();
	if (info == null) {
		jscrosssearch.jsLog("no selection");
		return;
	}
	jscrosssearch.setSelectionInfo(info.normalHtml, info.selectHtml, info.selectStr);
	jscrosssearch.DirectCrossSearchWin();
}
