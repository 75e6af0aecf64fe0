set -e
mkdir -p target
awk '/class/{t=$(NF-1)} /int/{sub(/=/," = ");sub(/;/,"");print "com.valvovo.app:" t "/" $4,$5,$6}' src/main/java/com/valvovo/app/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
