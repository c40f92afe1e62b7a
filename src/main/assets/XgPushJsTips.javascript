(function () { var text = lightappinstance.getXgMsgText(); if (text) { alert(text); } })();
