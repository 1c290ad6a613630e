set -e
cd target/dependency
for a in *.aar;do unzip -qo $a -d ${a%.aar};unzip -qo ${a%.aar}/classes.jar -d ../classes;done
sed -i 's/<id /<item type="id" /' */res/values/*.xml
m=../../src/main
aapt p -f --auto-add-overlay -M $m/AndroidManifest.xml -S $m/res `printf ' -S %s' */res` -A $m/assets -I /usr/share/android-framework-res/framework-res.apk -mJ ../classes --extra-packages `grep -ho ' package="[^"]*' */AndroidManifest.xml|cut -c11-|paste -sd:` -F ../r.apk
javac -d ../classes `find ../classes -name R.java`
