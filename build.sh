#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/ {t = $5} /int/ {print "com.pritavo.books10365:" t "/" $4 " = " $6}' src/main/java/com/pritavo/books10365/R.java | tr -d ';' >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I $m/org/robolectric/android-all/14-*/*.jar --manifest src/main/AndroidManifest.xml \
    --stable-ids target/ids -o target/resources.ap_
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
