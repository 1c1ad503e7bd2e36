"""Rewrites an AAR's resources into the forms Debian's aapt (aapt1) reads: <id name=".."/> becomes
<item type="id" name=".."/>, a framework attr in a declare-styleable loses the format that would redefine it,
an attr named twice in one declare-styleable keeps its first entry, and a layout's @id/ reference to an id
declared further down becomes @+id/."""
import pathlib
import re
import sys

for path in pathlib.Path(sys.argv[1]).glob("values*/*.xml"):
    text = path.read_text(encoding="utf-8")
    fixed = re.sub(r"<id name=", '<item type="id" name=', text)
    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)

    def dedupe(match):
        seen = set()
        def keep(attr):
            name = attr.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', keep, match.group(0))

    fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, fixed, flags=re.S)
    if fixed != text:
        path.write_text(fixed, encoding="utf-8")

for path in pathlib.Path(sys.argv[1]).glob("layout*/*.xml"):
    text = path.read_text(encoding="utf-8")
    if '"@id/' in text:
        path.write_text(text.replace('"@id/', '"@+id/'), encoding="utf-8")
