if (window.confirm("发现新版本，是否更新？")) { lightappinstance.update(); }
